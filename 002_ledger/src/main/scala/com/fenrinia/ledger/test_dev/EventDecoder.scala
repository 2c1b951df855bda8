/*
 * Creates one shared object that passes a fixed Seq of companions, all imported from Test, to the
 * EventDecoderApi constructor in the client binding library.
 */
package com.fenrinia.ledger.test_dev

import com.fenrinia.ledger.client.binding.EventDecoderApi
import Test._

/**
 * As a Scala object it is built once, on first access, and the list is fixed from then on, so
 * supporting another Test type means adding it to this list.
 */
object EventDecoder
    extends EventDecoderApi(
      Seq(
        Divulgence1,
        WithObservers,
        TextKeyOperations,
        DummyWithParam,
        DummyFactory,
        Dummy,
        Agreement,
        DummyContractFactory,
        Divulgence2,
        Witnesses,
        DecimalRounding,
        CreateAndFetch,
        ShowDelegated,
        TextContainer,
        Delegation,
        CallablePayout,
        TextKey,
        DivulgeWitnesses,
        AddressWrapper,
        BranchingSignatories,
        Delegated,
        ParameterShowcase,
        MaintainerNotSignatory,
        TriProposal,
        PayOut,
        BranchingControllers,
        TriAgreement,
        NothingArgument,
        AgreementFactory
      ))
