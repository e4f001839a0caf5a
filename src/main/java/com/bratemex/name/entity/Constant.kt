/*
 * Declares one top-level string constant whose value equals its own name.
 */
package com.bratemex.name.entity

const val Name_Request_Bean = "Name_Request_Bean"
