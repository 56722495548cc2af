/*
 * Holds four composable lambdas as object-level vals, each created once through
 * composableLambdaInstance with a fixed integer key and then cast to a Function2 of Composer and
 * Int. The first three wrap the INSTANCE singletons of their companion classes. The fourth renders
 * a NewConversationCard filled with fixed sample data. Each invocation either skips its group or
 * runs its body between a trace start and a trace end, and each of those is sent only while
 * tracing is active.
 */
package io.intercom.android.sdk.m5.home.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.home.data.Action
import io.intercom.android.sdk.m5.home.data.HomeCardType
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.data.IconType
import io.intercom.android.sdk.models.Avatar

internal object `ComposableSingletons$NewConversationCardKt` {
    /**
     * The first argument is the lambda's group key and false turns off tracking, so one instance
     * is built when the object loads and every caller shares it.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        552361529,
        false,
        `ComposableSingletons$NewConversationCardKt$1`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1385489720,
        false,
        `ComposableSingletons$NewConversationCardKt$2`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        251827287,
        false,
        `ComposableSingletons$NewConversationCardKt$3`.INSTANCE,
    ) as Function2<Composer, Int, Unit>
    /**
     * Keyed -718835403, the same key later passed to traceEventStart, so the trace section and the
     * lambda carry one identifier.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -718835403,
        false)
    { composer: Composer, i: Int ->
        // Nothing changed and the composer allows skipping: jump past this group.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // traceEventStart gets the lambda key, the incoming change flags i and -1, plus a
            // readable label shown in trace output.
            if (isTraceInProgress())
                traceEventStart(
                    -718835403,
                    i,
                    -1,
                    "io.intercom.android.sdk.m5.home.components.ComposableSingletons" +
                            "\$NewConversationCardKt.lambda-4.<anonymous> (NewConversationCard.kt:167)",
                )
            // The sample card has isEnabled false and no conversations, with tosEnabled and
            // tosVisibility both true. It takes four team avatars and one brand avatar, each made
            // by Avatar.create from an empty string and a short label, and tosLink is a separate
            // singleton callback.
            NewConversationCard(
                card = HomeCards.HomeNewConversationData(
                    title = "Get in touch",
                    type = HomeCardType.NEW_CONVERSATION,
                    action = Action(
                        linkTitle = "Ask a question",
                        iconType = IconType.FIN,
                        null,
                    ),
                    isEnabled = false,
                    conversations = emptyList(),
                    tosEnabled = true,
                    tosVisibility = true,
                ),
                avatars = listOf<AvatarWrapper>(
                    AvatarWrapper(
                        Avatar.create(
                            "",
                            "VR",
                        ),
                    ),
                    AvatarWrapper(
                        Avatar.create(
                            "",
                            "PR",
                        ),
                    ),
                    AvatarWrapper(
                        Avatar.create(
                            "",
                            "SK",
                        ),
                    ),
                    AvatarWrapper(
                        Avatar.create(
                            "",
                            "LD",
                        ),
                    ),
                ),
                brandAvatar = AvatarWrapper(
                    Avatar.create(
                        "",
                        "B",
                    ),
                ),
                tosLink = `ComposableSingletons$NewConversationCardKt$4$1`.INSTANCE,
                composer = composer,
                changed = 3656,
                i = 0,
            )
            // Ends the trace section, checked again here so no end event is sent while tracing is
            // off.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
