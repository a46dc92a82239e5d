/*
 * Wraps the product card in a custom message for the current session ID and hands it to
 * UnicornProductService to send.
 */
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.service.UnicornProductService;

/** Sends messages into the current customer-service session. */
public final class MessageService {
    public static void sendProductMessage(ProductDetail detail) {
        UnicornProductService.sendMessage(UnicornMessageBuilder.buildCustomMessage(UnicornProductService.getSessionId(), detail));
    }
}
