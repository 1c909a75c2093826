/*
 * Mutable target for JSON. Because each field is nullable, a missing key reads as null rather than
 * as false or 0.
 */
package model

/**
 * The gate's remote config (key "belira_json"); a field missing from the JSON stays null.
 */
class AppConfig {
    var versionCode: Int? = null
    var forceUpdate: Boolean? = null
    var maintenance: Boolean? = null
    var showDialog: Boolean? = null
}
