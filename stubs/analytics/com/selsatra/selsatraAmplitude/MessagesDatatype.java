/*
 * Stand-in for the app's analytics module (com.selsatra.selsatraAmplitude): what a message holds.
 */
package com.selsatra.selsatraAmplitude;

public enum MessagesDatatype {
    TEXT, PICTURE, OTHER
}
