// Stand-in for the JS evaluator library's JsCallback: receives a script's result or error.
package com.evgenii.jsevaluator.interfaces;

public interface JsCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
