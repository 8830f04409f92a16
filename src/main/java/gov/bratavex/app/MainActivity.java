/*
 * Android activity whose empty body inherits all behaviour from Capacitor's BridgeActivity, which
 * hosts the web app.
 */
package gov.bratavex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
