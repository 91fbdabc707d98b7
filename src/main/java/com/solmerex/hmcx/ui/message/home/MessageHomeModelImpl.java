/*
 * Model for the message home screen; it holds no state and adds no methods.
 */
package com.solmerex.hmcx.ui.message.home;

public class MessageHomeModelImpl implements MessageHomeModel {
}
