/*
 * Stand-in for the app's analytics module (com.selsatra.selsatraAmplitude), whose service is not
 * had here: it logs the events that the app reports.
 */
package com.selsatra.selsatraAmplitude;

import android.util.Log;

public class AnalyticApp {
    private static final AnalyticApp INSTANCE = new AnalyticApp();

    public static AnalyticApp get() {
        return INSTANCE;
    }

    /** A message sent on a chat screen: the chat's type, the text's length and what it holds. */
    public void eventMessagesScreenMessageSend(MessagesChatType chatType, int textLength, MessagesDatatype datatype) {
        Log.i("AnalyticApp", "messages_screen_message_send " + chatType + " " + textLength + " " + datatype);
    }

    /** An agenda session's page was viewed: its event's title and the session's text. */
    public void eventAgendaScreenView(String eventTitle, String sessionText) {
        Log.i("AnalyticApp", "agenda_screen_view " + eventTitle + " " + sessionText);
    }
}
