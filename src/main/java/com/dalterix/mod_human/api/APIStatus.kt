/*
 * Each APIResult subclass sets one of these values when it is constructed.
 */
package com.dalterix.mod_human.api

enum class APIStatus {
    Loading,
    OK,
    Error
}
