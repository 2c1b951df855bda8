package com.fenrinia.ledger.client.binding

import com.fenrinia.ledger.api.v1.event.CreatedEvent
import com.fenrinia.ledger.client.binding.{Primitive => P}

/** Decodes created events of the templates it is given. */
abstract class EventDecoderApi(templateTypes: Seq[TemplateCompanion[_ <: Template[_]]]) {
  private[this] val byTemplateId = templateTypes.map(t => t.id -> t).toMap

  /** The contract that the event creates, or why it can't be decoded. */
  final def decodeCreatedEvent(event: CreatedEvent): Either[String, (P.ContractId[_], Template[_])] =
    byTemplateId.get(event.templateId) match {
      case Some(companion) => decode(companion, event)
      case None => Left(s"unknown template id ${event.templateId}")
    }

  private[this] def decode[T](companion: TemplateCompanion[T], event: CreatedEvent) =
    companion
      .fromNamedArguments(event.createArguments)
      .map(template => (P.ContractId[T](event.contractId), template))
      .toRight(s"create arguments don't decode as ${event.templateId}")
}
