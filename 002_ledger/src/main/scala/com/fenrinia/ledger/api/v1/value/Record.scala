package com.fenrinia.ledger.api.v1.value

/** A record value: its fields in declaration order, and the id of its data type when known. */
final case class Record(recordId: Option[Identifier], fields: Seq[RecordField])
