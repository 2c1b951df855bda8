/*
 * Binds the field-less record Call to ledger values: writing emits an empty record, reading turns
 * any record into Call(), and the type encoding describes an empty record under its data type
 * identifier.
 */
package com.fenrinia.ledger.test.SemanticTests

import com.fenrinia.ledger.client.binding.encoding._
import scalaz.~>

final case class Call() extends com.fenrinia.ledger.client.binding.ValueRef

object Call extends com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => Call) {
  implicit val `Call Value`: com.fenrinia.ledger.client.binding.Value[Call] = new `Value ValueRef`[Call] {
    def write(value: Call) =
      ` record`()
    def read(argValue: com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[Call] =
      // Record contents are ignored, so any record sum reads as Call(); every other sum gives
      // None.
      argValue.record flatMap (_ => _root_.scala.Some(Call()))
  }

  trait view[C[_]] extends RecordView[C, view] {
    /**
     * With no fields there is nothing for f to map, so a new empty view is returned.
     */
    final override def hoist[D[_]](` f`: C ~> D): view[D] = new view[D] {}
  }

  override protected val ` dataTypeId`: com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(
    com.fenrinia.ledger.test.`Package IDs`.SemanticTests, "SemanticTests", "Call")
  implicit def `Call LfEncodable`: LfEncodable[Call] = new LfEncodable[Call] {
    override def encoding(lte: LfTypeEncoding): lte.Out[Call] = {
      // record view over the encoding's fields; a record without fields never reads it
      object `view ` extends view[lte.Field]
      lte.emptyRecord(` dataTypeId`, () => Call())
    }
  }
}
