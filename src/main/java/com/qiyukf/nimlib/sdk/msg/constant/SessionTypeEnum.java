package com.qiyukf.nimlib.sdk.msg.constant;

/** Session types; Ysf is the customer-service session. */
public enum SessionTypeEnum {
    P2P, Ysf
}
