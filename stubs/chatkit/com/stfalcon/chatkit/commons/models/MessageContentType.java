/*
 * Stand-in for ChatKit (com.github.stfalcon:chatkit): a message that a registered content type
 * may show (MessageHolders.registerContentType).
 */
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
}
