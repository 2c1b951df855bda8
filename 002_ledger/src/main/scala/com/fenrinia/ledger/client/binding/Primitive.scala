package com.fenrinia.ledger.client.binding

import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import scalaz.{@@, Tag}

/** The ledger's primitive types as the generated classes see them. */
object Primitive {
  type Int64 = Long
  type Text = String
  type Unit = scala.Unit
  type Optional[A] = Option[A]

  sealed trait PartyTag
  type Party = String @@ PartyTag
  val Party: Tag.TagOf[PartyTag] = Tag.of[PartyTag]

  sealed trait ContractIdTag[T]
  type ContractId[T] = String @@ ContractIdTag[T]
  object ContractId {
    def apply[T](contractId: String): ContractId[T] = Tag[String, ContractIdTag[T]](contractId)
  }

  sealed trait ChoiceIdTag
  type ChoiceId = String @@ ChoiceIdTag
  val ChoiceId: Tag.TagOf[ChoiceIdTag] = Tag.of[ChoiceIdTag]

  /** The command that a create or an exercise describes; A is what the ledger gives back for it. */
  sealed abstract class Update[+A] extends Product with Serializable

  object Update {
    final case class Create[T](templateId: rpcvalue.Identifier, createArguments: rpcvalue.Record)
        extends Update[ContractId[T]]

    final case class Exercise[A](
        templateId: rpcvalue.Identifier,
        contractId: String,
        choice: ChoiceId,
        choiceArgument: Option[rpcvalue.Value])
        extends Update[A]
  }
}
