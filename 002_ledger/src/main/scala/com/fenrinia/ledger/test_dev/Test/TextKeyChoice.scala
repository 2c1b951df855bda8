/*
 * Maps the fieldless record Test:TextKeyChoice to and from ledger values: the companion's Value
 * instance writes an empty record and reads any record as a new instance, and its LfEncodable
 * describes it as an empty record.
 */
package com.fenrinia.ledger.test_dev.Test

import com.fenrinia.ledger.client.binding.{Value, ValueRef, ValueRefCompanion, encoding}
import encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import scalaz.~>

final case class TextKeyChoice() extends ValueRef

object TextKeyChoice extends ValueRefCompanion with (() => TextKeyChoice) {
  trait view[` C`[_]] extends RecordView[` C`, view] {
    /**
     * The function is ignored, because the view holds no fields to transform.
     */
    override final def hoist[` D`[_]](` f`: ` C` ~> ` D`): view[` D`] = {
      new view[` D`] {}
    }
  }
  implicit val `TextKeyChoice Value`: Value[TextKeyChoice] = new `Value ValueRef`[TextKeyChoice] {
    override def write(value: TextKeyChoice): rpcvalue.Value.Sum = ` record`()

    // Any record yields an instance, whatever fields it carries; any other kind of value gives
    // None.
    override def read(argValue: rpcvalue.Value.Sum): Option[TextKeyChoice] = argValue.record.flatMap((value: rpcvalue.Record) => {
      Some(TextKeyChoice.apply())
    })
  }
  /**
   * Built from the package id, the module "Test" and the entity name, and used by emptyRecord
   * below.
   */
  override protected val ` dataTypeId`: rpcvalue.Identifier = ` mkDataTypeId`(com.fenrinia.ledger.test_dev.`Package IDs`.Test, "Test", "TextKeyChoice")
  implicit def `TextKeyChoice LfEncodable`: LfEncodable[TextKeyChoice] = new LfEncodable[TextKeyChoice] {
    override def encoding(lte: LfTypeEncoding): lte.Out[TextKeyChoice] = {
      // the record has no fields, so this view is never used
      object `view ` extends view[lte.Field]
      import lte._
      emptyRecord(` dataTypeId`, () => TextKeyChoice.apply())
    }
  }
}
