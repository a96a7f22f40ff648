/*
 * Selects which document the contract info screen shows.
 */
package io.peldelin.fishbox.presentation.screen.more.contractinfo

enum class ContractInfoType {
    PRIVACY_POLICY,
    TERMS_OF_USE
}
