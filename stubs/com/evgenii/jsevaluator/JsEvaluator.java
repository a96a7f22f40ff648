// Stand-in for the JS evaluator library (which runs scripts in a hidden WebView): runs them with
// Rhino (ES6, interpreted) and calls back on the main thread.
package com.evgenii.jsevaluator;

import android.os.Handler;
import android.os.Looper;

import com.evgenii.jsevaluator.interfaces.JsCallback;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.util.Map;

public class JsEvaluator {
    private final JsWebView webView = new JsWebView();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsEvaluator(android.content.Context context) {
    }

    public JsWebView getWebView() {
        return webView;
    }

    /** Runs {@code jsCode} followed by the call {@code name(args...)}; String args go in quoted. */
    public void callFunction(String jsCode, JsCallback resultCallback, String name, Object... args) {
        StringBuilder call = new StringBuilder(jsCode).append("; ").append(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) call.append(", ");
            if (args[i] instanceof String) {
                String s = ((String) args[i]).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
                call.append('"').append(s).append('"');
            } else {
                call.append(args[i]);
            }
        }
        call.append(')');
        String result = null, error = null;
        // The script runs in Rhino on the calling thread, which waits for it to finish, whereas
        // the library runs it in a WebView; only the callback is posted to the main thread.
        Context cx = Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            Scriptable scope = cx.initStandardObjects();
            for (Map.Entry<String, Object> e : webView.interfaces.entrySet()) {
                ScriptableObject.putProperty(scope, e.getKey(), Context.javaToJS(e.getValue(), scope));
            }
            result = Context.toString(cx.evaluateString(scope, call.toString(), "script", 1, null));
        } catch (RhinoException e) {
            error = e.details();
        } finally {
            Context.exit();
        }
        String value = result, message = error;
        mainHandler.post(() -> {
            if (message == null) resultCallback.onResult(value);
            else resultCallback.onError(message);
        });
    }
}
