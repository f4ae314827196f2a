/*
 * Holds a payment outcome: order, state string, deadline and numeric duration.
 */
package com.seltania.lvxingzong.data.api

data class ResPaymentResult(val createdTime:String,
                            val order: Order, val orderState:String,
                            val payDeadlineTime:String,
                            val payDuration:Long)
