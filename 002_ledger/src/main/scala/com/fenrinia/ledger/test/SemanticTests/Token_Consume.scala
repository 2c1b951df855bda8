/*
 * Maps the field-less ledger record Token_Consume to a Scala case class. The companion's Value
 * codec writes a record built with no arguments and turns any record sum back into a new instance.
 * The companion also derives the type's identifier and an LfEncodable that presents the type as an
 * empty record.
 */
package com.fenrinia.ledger.test.SemanticTests

final case class Token_Consume() extends _root_.com.fenrinia.ledger.client.binding.ValueRef

object Token_Consume extends _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion with _root_.scala.Function0[Token_Consume] with _root_.scala.Serializable {

  import _root_.com.fenrinia.ledger.client.binding.encoding.{LfEncodable => _LfEncodable, LfTypeEncoding => _LfTypeEncoding}

  trait view[` C`[_]] extends _root_.com.fenrinia.ledger.client.binding.encoding.RecordView[` C`, Token_Consume.view] {
    /**
     * No fields exist to transform, so the natural transformation f goes unused and a fresh empty
     * view in D is returned.
     */
    final override def hoist[` D`[_]](` f`: _root_.scalaz.~>[` C`, ` D`]) : Token_Consume.view[` D`] =
      new Token_Consume.view[` D`] {
      }
  }

  implicit val `Token_Consume Value`: _root_.com.fenrinia.ledger.client.binding.Value[Token_Consume] = new _root_.com.fenrinia.ledger.client.binding.ValueRefCompanion.`Value ValueRef`[Token_Consume] {
    override def write(value: Token_Consume): _root_.com.fenrinia.ledger.api.v1.value.Value.Sum = ` record`()
    // Only the record case matters here: its contents are ignored, so any record yields
    // Some(Token_Consume()) and a non-record sum yields None.
    override def read(argValue: _root_.com.fenrinia.ledger.api.v1.value.Value.Sum): _root_.scala.Option[Token_Consume] = {
      argValue.record.flatMap(((x: _root_.com.fenrinia.ledger.api.v1.value.Record) => _root_.scala.Some.apply[Token_Consume](Token_Consume())))
    }
  }

  /**
   * The identifier combines the SemanticTests package id with the module and entity names passed
   * here.
   */
  override protected val ` dataTypeId`: _root_.com.fenrinia.ledger.api.v1.value.Identifier = ` mkDataTypeId`(_root_.com.fenrinia.ledger.test.`Package IDs`.SemanticTests, "SemanticTests", "Token_Consume")

  implicit def `Token_Consume LfEncodable`: _LfEncodable[Token_Consume] = new _LfEncodable[Token_Consume] {
    override def encoding(lte: _LfTypeEncoding) = {
      object view extends Token_Consume.view[lte.Out]
      // The encoding is an empty record tagged with that identifier, and the thunk produces the
      // instance.
      lte.emptyRecord(` dataTypeId`, () => Token_Consume())
    }
  }
}
