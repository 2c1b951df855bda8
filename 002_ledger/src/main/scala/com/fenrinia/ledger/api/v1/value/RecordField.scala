package com.fenrinia.ledger.api.v1.value

/** One field of a record; the label is "" when the field is sent unlabelled. */
final case class RecordField(label: String, value: Option[Value])
