/*
 * Stand-in for the app's analytics module (com.selsatra.selsatraAmplitude): a chat's type.
 */
package com.selsatra.selsatraAmplitude;

public enum MessagesChatType {
    DIRECT, GROUP
}
