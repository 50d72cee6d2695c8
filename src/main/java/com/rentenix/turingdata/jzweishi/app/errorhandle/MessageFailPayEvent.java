package com.rentenix.turingdata.jzweishi.app.errorhandle;

/**
 * Posted on the "REPORT_DETAIL" tag when a WeChat payment fails or is cancelled; the event itself
 * carries nothing, its type is the message.
 */
public class MessageFailPayEvent {
}
