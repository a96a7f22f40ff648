// Stand-in for the WebView of the JS evaluator library: keeps the objects that scripts see by name.
package com.evgenii.jsevaluator;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsWebView {
    final Map<String, Object> interfaces = new LinkedHashMap<>();

    public void addJavascriptInterface(Object obj, String name) {
        interfaces.put(name, obj);
    }
}
