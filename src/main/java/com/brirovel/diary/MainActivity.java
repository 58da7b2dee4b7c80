package com.brirovel.diary;

import com.getcapacitor.BridgeActivity;

/**
 * Capacitor's BridgeActivity hosts the web app inside a WebView.
 */
public class MainActivity extends BridgeActivity {
    // No need to override onCreate - BridgeActivity handles it
}
