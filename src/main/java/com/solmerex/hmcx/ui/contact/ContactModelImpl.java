package com.solmerex.hmcx.ui.contact;

/**
 * Contact Model Impl
 */

public class ContactModelImpl implements ContactModel {
}
