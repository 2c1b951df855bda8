/*
 * Runs a command-line demo that builds sample values, encodes them two ways and builds create and
 * exercise commands. It then decodes created events through three packages' decoders, printing
 * each result, and finally prints BuildInfo. Every step works on in-memory values and nothing is
 * sent to a ledger.
 */
package example

import buildinfo.BuildInfo
import com.fenrinia.ledger.api.v1.event.CreatedEvent
import com.fenrinia.ledger.client.binding.{Primitive => P, Value}
import com.fenrinia.ledger.client.binding.encoding.{LfEncodable, LfValueCodec}
import com.fenrinia.ledger.{test, test_dev, test_stable}

/** Uses each job of the library once, as a caller would, and prints what it gives. */
object Example {
  def main(args: Array[String]): Unit = {
    val alice = P.Party("Alice")
    val bob = P.Party("Bob")

    println("== A record and a variant, encoded to the ledger API value and decoded back")
    val address = test_stable.Test.Address("1 Main St", "Springfield", "IL", "62701")
    val number: test_dev.Test.OptionalInteger = test_dev.Test.OptionalInteger.SomeInteger(42L)
    // Each line prints the encoded value, then an arrow, then the result of decoding it back. That
    // result is Some of the original when the round trip holds.
    println(s"${Value.encode(address)}\n  -> ${Value.decode[test_stable.Test.Address](Value.encode(address))}")
    println(s"${Value.encode(number)}\n  -> ${Value.decode[test_dev.Test.OptionalInteger](Value.encode(number))}")

    println("== The same through the LfTypeEncoding codec")
    // The codecs come from handing LfValueCodec to each type's LfEncodable instance. Their write
    // and read then stand in for Value.encode and Value.decode.
    val addressCodec = LfEncodable.encoding[test_stable.Test.Address](LfValueCodec)
    val numberCodec = LfEncodable.encoding[test_dev.Test.OptionalInteger](LfValueCodec)
    println(s"${addressCodec.write(address)}\n  -> ${addressCodec.read(addressCodec.write(address))}")
    println(s"${numberCodec.write(number)}\n  -> ${numberCodec.read(numberCodec.write(number))}")

    println("== A create command and an exercise command")
    println(test_stable.Test.CreateAndFetch(alice).create)
    println(P.ContractId[test.SemanticTests.Token]("#1:0")
      .exerciseToken_Transfer(alice, test.SemanticTests.Token_Transfer(bob)))

    println("== Created events decoded by each package's EventDecoder")
    val token = test.SemanticTests.Token(alice)
    val devContract = test_dev.Test.CreateAndFetch(alice)
    val stableContract = test_stable.Test.TextKey(bob)
    println(test.EventDecoder.decodeCreatedEvent(
      CreatedEvent("#2:0", test.SemanticTests.Token.id, test.SemanticTests.Token.toNamedArguments(token))))
    val devEvent = CreatedEvent(
      "#3:0", test_dev.Test.CreateAndFetch.id, test_dev.Test.CreateAndFetch.toNamedArguments(devContract))
    println(test_dev.EventDecoder.decodeCreatedEvent(devEvent))
    println(test_stable.EventDecoder.decodeCreatedEvent(CreatedEvent(
      "#4:0", test_stable.Test.TextKey.id, test_stable.Test.TextKey.toNamedArguments(stableContract))))
    // The dev event given to the stable decoder prints a Left, as EventDecoderTest expects for
    // events from another package.
    println(test_stable.EventDecoder.decodeCreatedEvent(devEvent))

    println("== BuildInfo")
    println(BuildInfo)
  }
}
