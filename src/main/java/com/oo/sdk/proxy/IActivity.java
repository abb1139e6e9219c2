/*
 * Forwards host Activity lifecycle events, activity results and permission results to an
 * implementation, and each callback carries the Activity it came from.
 */
package com.oo.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public interface IActivity {

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity , int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity , int requestCode, String[] permissions, int[] grantResults);
}
