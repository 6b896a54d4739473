package com.cylelia.data.api

/**
 * Report reason presented in the picker. The [name] is the wire value;
 * [label] is human copy.
 */
enum class ReportCategory(val label: String) {
    CSAM("Child sexual abuse material"),
    TERROR("Terrorism / violent extremism"),
    ILLEGAL("Other illegal content"),
    MALWARE("Malware / phishing"),
    HARASSMENT("Harassment / hate speech"),
    NON_CONSENSUAL("Non-consensual intimate imagery"),
    SPAM("Spam / fake content"),
    PRIVACY("Privacy violation / doxxing"),
    OTHER("Something else");

    /**
     * The wire value is the constant's name, so renaming an entry changes what gets sent.
     */
    val wire get() = name
}
