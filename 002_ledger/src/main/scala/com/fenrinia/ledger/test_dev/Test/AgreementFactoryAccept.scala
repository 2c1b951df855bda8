/*
 * Maps the field-less record AgreementFactoryAccept to and from ledger values. The implicit Value
 * writes an empty record and reads any record back. The LfEncodable describes the type to an
 * encoding as an empty record tagged with ` dataTypeId`, so both paths share one type identity.
 */
package com.fenrinia.ledger.test_dev.Test

import scala.language.higherKinds
import scalaz.syntax.bitraverse._
import scalaz.syntax.std.option._
import scalaz.std.anyVal._

final case class AgreementFactoryAccept() extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object AgreementFactoryAccept extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with (() => AgreementFactoryAccept) {
  trait view[` C`[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[` C`, view] {
    /**
     * There are no fields to transform, so the natural transformation ` f` goes unused and a fresh
     * view in the target context is enough.
     */
    final override def hoist[` D`[_]](` f`: _root_.scalaz.~>[` C`, ` D`]): view[` D`] = new AgreementFactoryAccept.view[` D`] {}
  }

  implicit val `AgreementFactoryAccept Value`: _root_.com.fenrinia.ledger.client.binding.Value[AgreementFactoryAccept] = new _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion.`Value ValueRef`[AgreementFactoryAccept] {
    override def write(value: AgreementFactoryAccept): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`()

    // Record contents are ignored: a record with or without fields yields
    // Some(AgreementFactoryAccept()), and any non-record sum yields None.
    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[AgreementFactoryAccept] = argValue.record.flatMap({_ => _root_.scala.Some(AgreementFactoryAccept())})
  }

  override protected val ` dataTypeId` = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test_dev.`Package IDs`.Test, "Test", "AgreementFactoryAccept")

  implicit def `AgreementFactoryAccept LfEncodable`: _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[AgreementFactoryAccept] = new _root_.com.fenrinia.ledger.client.binding.encoding.LfEncodable[AgreementFactoryAccept] {
    def encoding(lte: _root_.com.fenrinia.ledger.client.binding.encoding.LfTypeEncoding): lte.Out[AgreementFactoryAccept] = {
      object `view ` extends view[lte.Out]
      import lte._
      emptyRecord(` dataTypeId`, () => AgreementFactoryAccept())
    }
  }

}
