/*
 * Gives one way to read labels that each Input subtype declares on its own: every property
 * switches on the six concrete subtypes and returns that subtype's field, so callers need not
 * branch on the input kind.
 */
package com.stripe.jvmcore.forms

import com.stripe.stripeterminal.external.models.EmailInput
import com.stripe.stripeterminal.external.models.Input
import com.stripe.stripeterminal.external.models.NumericInput
import com.stripe.stripeterminal.external.models.PhoneInput
import com.stripe.stripeterminal.external.models.SelectionInput
import com.stripe.stripeterminal.external.models.SignatureInput
import com.stripe.stripeterminal.external.models.TextInput

/**
 * A null description comes back as an empty string.
 */
internal val Input.description: String
  get() = when (this) {
    is EmailInput -> description
    is NumericInput -> description
    is PhoneInput -> description
    is SelectionInput -> description
    is SignatureInput -> description
    is TextInput -> description
  }.orEmpty()

internal val Input.skipButton: String
  get() = when (this) {
    is EmailInput -> skipButton
    is NumericInput -> skipButton
    is PhoneInput -> skipButton
    is SelectionInput -> skipButton
    is SignatureInput -> skipButton
    is TextInput -> skipButton
  }.orEmpty()

/**
 * SelectionInput always yields an empty string, since no submit label is read from it.
 */
internal val Input.submitButton: String
  get() = when (this) {
    is EmailInput -> submitButton
    is NumericInput -> submitButton
    is PhoneInput -> submitButton
    is SignatureInput -> submitButton
    is TextInput -> submitButton
    is SelectionInput -> ""
  }.orEmpty()

/**
 * Unlike the other three properties, no orEmpty is applied, so each subtype's title is returned as
 * it is.
 */
internal val Input.title: String
  get() = when (this) {
    is EmailInput -> title
    is NumericInput -> title
    is PhoneInput -> title
    is SelectionInput -> title
    is SignatureInput -> title
    is TextInput -> title
  }
