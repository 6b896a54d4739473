/*
 * Result of a successful ad verification, carrying the verifier's token.
 */
package ads

data class Ok(val verificationToken: String) : AdResult()
