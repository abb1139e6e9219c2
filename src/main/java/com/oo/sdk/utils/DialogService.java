/*
 * Shows a blocking alert with a fixed support-contact message on the given activity.
 */
package com.oo.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogService {

    public static void show(final Activity activity) {
        AlertDialog.Builder dialog=new AlertDialog.Builder(activity);
        dialog.setMessage("客服QQ:123456789");
        // Back and outside taps are ignored, so the confirm button, whose empty listener still
        // dismisses the dialog, is the only way out.
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }
}
