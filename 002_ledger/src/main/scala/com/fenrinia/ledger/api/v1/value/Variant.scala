package com.fenrinia.ledger.api.v1.value

/** A variant value: the constructor that was taken, and its payload. */
final case class Variant(variantId: Option[Identifier], constructor: String, value: Option[Value])
