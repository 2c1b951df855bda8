package com.fenrinia.ledger.api.v1.event

import com.fenrinia.ledger.api.v1.value.{Identifier, Record}

/** A contract's creation as the ledger delivers it. */
final case class CreatedEvent(contractId: String, templateId: Identifier, createArguments: Record)
