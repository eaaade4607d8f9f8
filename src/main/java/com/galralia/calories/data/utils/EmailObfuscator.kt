package com.galralia.calories.data.utils

class EmailObfuscator {

    companion object {

        /**
         * Obfuscates an email address following these steps:
         * 1) Keep the first two chars of the user account and replace the rest with five *
         * 2) Replace every char of the domain with * but save the first two characters and everything from the last dot
         *
         *
         * Example:
         * john.doe@example.com -> jo*****@ex*****.com
         *
         */
        fun partiallyObfuscateEmail(originalEmail: String): String {
            // Lowercased first, so the masked result is always lowercase.
            val email: String = originalEmail.lowercase()

            // Expects an '@'; without one, emailParts[1] throws.
            val emailParts = email.split("@")

            val userAccount = emailParts[0].maskUserName()
            val domain = emailParts[1].maskDomain()

            return "$userAccount@$domain"
        }

        // ---- Extensions ----

        private fun String.maskDomain(): String {
            // Without a dot, dotIndex is -1 and nothing is masked. For "example.com" it is 7,
            // giving "ex*****.com".
            val dotIndex = this.lastIndexOf('.')

            // Always show until first two characters
            val domainFiltered =
                this.mapIndexed { index, c ->
                    if (index < dotIndex) {
                        if (index == 0 || index == 1) {
                            c
                        } else '*'
                    } else
                        c
                }

            return String(domainFiltered.toCharArray())
        }

        /**
         * Keep the first two characters and replace the rest with a fixed number of *
         */
        private fun String.maskUserName(): String {
            // A fixed count hides the real length: "john.doe" and "johnny" both become "jo*****".
            val numericPartSize = 5 // Number of * appended after the first two characters

            // Names of two characters or fewer are returned unmasked.
            return if (this.length > 2) {
                val firstTwoChars = this.substring(0, 2) // Firsts 2 chars
                val numericPart = "*".repeat(numericPartSize) // String with 5 *

                "$firstTwoChars$numericPart"
            } else
                this
        }
    }
}
