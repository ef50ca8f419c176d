/*
 * One screen whose Send button puts the edit field's text into the result intent and finishes;
 * AgendaPublicActivity reads it under request code 2.
 */
package me.fenveto.core_selsatra.feature.events.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.base.BaseActivity;

/** Asks a question: Send answers RESULT_OK with its text in EVENTS_AGENDA_CREATE_QUESTION; back cancels. */
public class CreateQuestionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_create_question);
        findViewById(R.id.btnQuestionSend).setOnClickListener(v -> {
            // The text is returned exactly as typed, even when it is empty.
            setResult(RESULT_OK, new Intent().putExtra("EVENTS_AGENDA_CREATE_QUESTION",
                    ((EditText) findViewById(R.id.etQuestion)).getText().toString()));
            finish();
        });
    }
}
