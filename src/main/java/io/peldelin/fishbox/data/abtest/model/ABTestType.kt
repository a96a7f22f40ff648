/*
 * Models one A/B test variant: a price experiment with its name and screens parameter.
 */
package io.peldelin.fishbox.data.abtest.model

sealed class ABTestType {
    class ABTestPrice(
        val experimentName: String,
        val screensParam: String
    ) : ABTestType()
}
