/*
 * Declares a PhoneUIHolderFragment subclass whose behavior is entirely inherited.
 */
package com.aldatix.main.utils

class PhoneUIHolderFragmentPayment : PhoneUIHolderFragment(){

}
