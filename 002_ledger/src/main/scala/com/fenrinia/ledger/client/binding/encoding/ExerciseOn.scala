package com.fenrinia.ledger.client.binding.encoding

import com.fenrinia.ledger.client.binding.{Primitive => P}
import scalaz.Tag

/** What a choice of template Tpl can be exercised on, and how it names the contract. */
trait ExerciseOn[-On, Tpl] {
  def contractId(on: On): String
}

object ExerciseOn {
  implicit def onContractId[Tpl]: ExerciseOn[P.ContractId[Tpl], Tpl] =
    new ExerciseOn[P.ContractId[Tpl], Tpl] {
      override def contractId(on: P.ContractId[Tpl]): String = Tag.unwrap(on)
    }
}
