/*
 * Abstract base type with no members; it declares no fields or methods.
 */
package com.sylatix.terminalsdk.objects;

public abstract class Billing {

}
