/*
 * Stand-in for a loading-dialog library (not served on Maven Central): the given text beside a
 * spinner, on the given colours.
 */
package c.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class b_2 extends Dialog {

    private b_2(c_2 builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(builder.context);
        content.setPadding(48, 48, 48, 48);
        int alpha = builder.opacityPercent * 255 / 100;
        content.setBackground(new ColorDrawable(Color.argb(alpha, Color.red(builder.backgroundColor),
                Color.green(builder.backgroundColor), Color.blue(builder.backgroundColor))));

        ProgressBar spinner = new ProgressBar(builder.context);
        spinner.setIndeterminate(true);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(builder.textColor));
        content.addView(spinner);

        TextView text = new TextView(builder.context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setPadding(32, 0, 0, 0);
        content.addView(text);

        setContentView(content);
    }

    public static class c_2 {

        private final Context context;
        private int opacityPercent = 100;
        private int backgroundColor = Color.BLACK;
        private int textColor = Color.WHITE;
        private String text = "";

        public c_2(Context context) {
            this.context = context;
        }

        /** The background's opacity, 0 to 100. */
        public c_2 a(int opacityPercent) {
            this.opacityPercent = opacityPercent;
            return this;
        }

        public c_2 c(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public c_2 b(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public c_2 a(String text) {
            this.text = text;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
