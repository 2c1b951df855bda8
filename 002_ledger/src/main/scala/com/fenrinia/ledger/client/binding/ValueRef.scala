package com.fenrinia.ledger.client.binding

/** Every generated record and variant extends it. */
trait ValueRef extends Product with Serializable
