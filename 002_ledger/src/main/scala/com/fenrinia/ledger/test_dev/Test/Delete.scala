/*
 * Binds a field-less record type to the ledger value format: writing always yields an empty
 * record, and reading accepts any record. The type encoding describes it as an empty record under
 * the identifier built at the end.
 */
package com.fenrinia.ledger.test_dev.Test

import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfTypeEncoding, RecordView}
import com.fenrinia.ledger.api.v1.{value => rpcvalue}
import com.fenrinia.ledger.test_dev.`Package IDs`

import scala.language.higherKinds
import scalaz.{Lens => _, _}
import com.fenrinia.ledger.client.binding.{ValueRefCompanion, ValueRef, Value}

final case class Delete() extends ValueRef

object Delete extends ValueRefCompanion with (() => Delete) {
  trait view[C[_]] extends RecordView[C, view] {
    final override def hoist[D[_]](f: C ~> D): view[D] = new view[D] {}
  }

  implicit val `Delete Value`: Value[Delete] = new ValueRefCompanion.`Value ValueRef`[Delete] {
    override def write(value: Delete) = ` record`()
    override def read(argValue: rpcvalue.Value.Sum): Option[Delete] = {
      // Any record payload decodes to a new Delete, whatever fields it carries; a non-record sum
      // gives None.
      argValue.record flatMap (_ => Some(new Delete))
    }
  }

  implicit def `Delete LfEncodable`: LfEncodable[Delete] =
    new LfEncodable[Delete] {
      def encoding(lte: LfTypeEncoding) = {
        object `view ` extends view[lte.Field]
        // With no fields to describe, an empty record is emitted.
        lte.emptyRecord(` dataTypeId`, () => new Delete)
      }
    }

  /**
   * Combines the Test package ID with module "Test" and entity "Delete".
   */
  override protected val ` dataTypeId`: rpcvalue.Identifier = ` mkDataTypeId`(`Package IDs`.Test, "Test", "Delete")
}
