/*
 * Wraps one read-only content string; as a plain class, it compares by identity.
 */
package com.bratemex.data

class AiContentBean (
    val content: String
)
