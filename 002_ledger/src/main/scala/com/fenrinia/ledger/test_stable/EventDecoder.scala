/*
 * Builds one singleton decoder by handing the binding library's EventDecoderApi constructor a
 * fixed list of companions brought into scope by the wildcard import from Test.
 */
package com.fenrinia.ledger.test_stable

import com.fenrinia.ledger.client.binding
import Test._

/**
 * Only the companions named in this Seq reach the base class, so any new one must be added to the
 * list here.
 */
object EventDecoder
    extends binding.EventDecoderApi(Seq(
      Agreement,
      Delegation,
      TriAgreement,
      AgreementFactory,
      TriProposal,
      TextKey,
      Dummy,
      Witnesses,
      PayOut,
      DivulgeWitnesses,
      CreateAndFetch,
      TextKeyOperations,
      MaintainerNotSignatory,
      ShowDelegated,
      DummyFactory,
      Divulgence1,
      Delegated,
      NothingArgument,
      AddressWrapper,
      DummyWithParam,
      CallablePayout,
      DecimalRounding,
      BranchingSignatories,
      WithObservers,
      ParameterShowcase,
      DummyContractFactory,
      BranchingControllers,
      Divulgence2,
      TextContainer))
