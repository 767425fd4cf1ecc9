/*
 * Start screen with two buttons that each launch another screen at once: the guides button opens
 * How_To_Acitivity_star_pal and the matches button opens Matches_Activity_star_pal.
 */
package com.draretix.eleven.dream;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start screen after the splash: opens the guide list or the match list.
 */
public class Tap_To_Start_star_pal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tap_to_start_star_pal);

        // findViewById gives null when the layout lacks this id, so setOnClickListener would
        // throw; the layout and the ids must stay in step.
        Button guides = (Button) findViewById(R.id.btn_guides);
        guides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Tap_To_Start_star_pal.this, How_To_Acitivity_star_pal.class));
            }
        });

        Button matches = (Button) findViewById(R.id.btn_matches);
        matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No ad or loading dialog comes first here; the match list starts as soon as the
                // button is clicked.
                startActivity(new Intent(Tap_To_Start_star_pal.this, Matches_Activity_star_pal.class));
            }
        });
    }
}
