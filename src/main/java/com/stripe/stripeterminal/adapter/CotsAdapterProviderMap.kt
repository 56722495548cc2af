/*
 * Holds two compile-time string constants: className and provideCotsAdapter.
 */
package com.stripe.stripeterminal.adapter

object CotsAdapterProviderMap {
    const val className = "com.s.i.a"
    const val provideCotsAdapter = "Build"
}
