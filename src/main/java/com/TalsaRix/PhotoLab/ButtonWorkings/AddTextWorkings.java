/*
 * Shows a full-width translucent dialog where the user types text. On Add, non-empty text becomes
 * a centred TextSticker. The sticker is stored in MainActivity's static textSticker field and
 * added to the shared sticker view, and the text-options layout is then shown. Cancel only
 * dismisses the dialog. Each call to textDialog builds and shows a fresh dialog.
 */
package com.TalsaRix.PhotoLab.ButtonWorkings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.TalsaRix.PhotoLab.MainActivity;
import com.TalsaRix.PhotoLab.R;
import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.logoSticker.TextSticker;

public class AddTextWorkings {
    Context context;
    AdView adView;

    public AddTextWorkings(Context context) {
        this.context = context;
    }

    /**
     * Builds a new dialog on every call, so repeated clicks give separate dialogs with separate
     * listeners.
     */
    public void textDialog() {

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.text_dialog);

        final EditText editText =  dialog.findViewById(R.id.editText);

        Button addButton = dialog.findViewById(R.id.button2);
        Button cancelButton = dialog.findViewById(R.id.button);
        addButton.setOnClickListener(new View.OnClickListener() {
            // The annotation only informs lint; nothing here checks the API level at run time.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                // Only the exact empty string is rejected, so text such as a single space passes
                // and becomes a sticker. On rejection the dialog stays open.
                if (editText.getText().toString().equals("")) {
                    Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show();
                } else {
                    // The static field now points at this newest sticker. Stickers added earlier
                    // stay on the sticker view but are no longer held by that field.
                    MainActivity.textSticker = new TextSticker(context);
                    MainActivity.textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
                    MainActivity.textSticker.setText(editText.getText().toString());
                    MainActivity.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    // Called after the text and alignment are set, so the resize works on the
                    // final text.
                    MainActivity.textSticker.resizeText();
                    MainActivity.stickerView.addSticker(MainActivity.textSticker);
                    dialog.dismiss();
                    // Shown only after a sticker was actually added; Cancel leaves this layout as
                    // it was.
                    MainActivity.mTextOptionsLay.setVisibility(View.VISIBLE);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Touches outside no longer close the dialog, so it ends through the buttons or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        // Keeps the keyboard from opening by itself when the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a transparent window background, only the layout's own views are drawn around the
        // full-width, content-high window set above.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
