/*
 * Stand-in for a message-dialog library (not served on Maven Central): an image, a title, a
 * message and one button that dismisses the dialog and tells its listener.
 */
package d.b.a;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 extends Dialog {

    private c_2(final b_2 builder) {
        super(builder.activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(builder.activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(48, 48, 48, 48);

        if (builder.imageRes != 0) {
            ImageView image = new ImageView(builder.activity);
            image.setImageResource(builder.imageRes);
            content.addView(image);
        }

        TextView title = new TextView(builder.activity);
        title.setText(builder.title);
        title.setTextSize(20);
        content.addView(title);

        TextView message = new TextView(builder.activity);
        message.setText(builder.message);
        content.addView(message);

        Button button = new Button(builder.activity);
        button.setText(builder.buttonText);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor(builder.buttonColor));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.a();
                }
            }
        });
        content.addView(button);

        setContentView(content);
        setCancelable(builder.cancelable);
    }

    public static class b_2 {

        private final Activity activity;
        private String title = "";
        private String message = "";
        private String buttonText = "OK";
        private String buttonColor = "#05336e";
        private int imageRes;
        private boolean cancelable = true;
        private d_2 listener;

        public b_2(Activity activity) {
            this.activity = activity;
        }

        public b_2 d(String title) {
            this.title = title;
            return this;
        }

        public b_2 a(String message) {
            this.message = message;
            return this;
        }

        public b_2 c(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /** The button's colour as "#rrggbb". */
        public b_2 b(String buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public b_2 a(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public b_2 a(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public b_2 a(d_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Builds the dialog and shows it. */
        public c_2 a() {
            c_2 dialog = new c_2(this);
            dialog.show();
            return dialog;
        }
    }
}
