/*
 * Result of a failed ad verification, carrying the verifier's error message.
 */
package ads

data class Failed(val message: String) : AdResult()
