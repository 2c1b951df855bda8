package com.fenrinia.ledger.client.binding

import com.fenrinia.ledger.client.binding.{Primitive => P}

/** Every generated template extends it. */
abstract class Template[T] { this: T =>
  protected[this] def templateCompanion(implicit d: DummyImplicit): TemplateCompanion[T]

  /** The command that creates a contract of this template with these arguments. */
  final def create: P.Update[P.ContractId[T]] =
    P.Update.Create[T](templateCompanion.id, templateCompanion.toNamedArguments(this))
}
