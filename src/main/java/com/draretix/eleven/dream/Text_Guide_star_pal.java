/*
 * Screen that shows one guide: it puts the string extra "bb" from its starting intent into the
 * guide_text view.
 */
package com.draretix.eleven.dream;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the guide text handed in under the extra "bb".
 */
public class Text_Guide_star_pal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_guide_star_pal);

        TextView text = (TextView) findViewById(R.id.guide_text);
        // The guide list sends the whole text under "bb", so both sides must use the same key.
        text.setText(getIntent().getStringExtra("bb"));
    }
}
