/*
 * Draws the bar under a conversation, above the keyboard and navigation bar. The bar holds an
 * optional typing indicator plus one of four bodies chosen by the composer state: the input
 * composer (text, GIF or media), an ended-conversation card, a reaction picker, or nothing. The
 * draft message is kept in local Compose state, while every mode change, send, GIF pick and media
 * pick goes out through callbacks. A caller switches modes by passing a new composer state; this
 * code never changes that state itself. Two previews render the text and GIF modes.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.composer

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.R
import io.intercom.android.sdk.activities.ConversationReactionListener
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.IntercomTheme
import io.intercom.android.sdk.m5.components.ConversationEndedCard
import io.intercom.android.sdk.m5.conversation.states.BottomBarUiState
import io.intercom.android.sdk.m5.conversation.states.ComposerState
import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState
import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.common.IntercomDivider
import io.intercom.android.sdk.ui.common.MediaPickerButton
import io.intercom.android.sdk.ui.common.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.common.MediaType
import io.intercom.android.sdk.views.ReactionInputView
import kotlinx.coroutines.launch

/**
 * Stateless toward its caller apart from the draft text and a pending focus flag, both held inside
 * the input branch. `onTyping` defaults to a no-op and `topSpacing` to zero, so by default only
 * the keyboard height limits the bar.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ConversationBottomBar(
    modifier: Modifier = Modifier,
    bottomBarUiState: BottomBarUiState,
    onSendMessage: (String) -> Unit,
    onInputChange: (ComposerInputType) -> Unit,
    onGifClick: (Block) -> Unit,
    onMediaSelected: (List<Uri>) -> Unit,
    onGifSearchQueryChange: (String) -> Unit,
    onNewConversationClicked: () -> Unit,
    onTyping: () -> Unit = {},
    topSpacing: Dp = 0.dp
) {
    // BoxWithConstraints is used so `maxHeight`, the height the parent allows, can be read to cap
    // the bar below.
    BoxWithConstraints(
        modifier = modifier.background(MaterialTheme.colors.surface),
    ) {
        // This is the keyboard's bottom inset, 0.dp while the keyboard is hidden. Example:
        // maxHeight 600.dp, topSpacing 100.dp and keyboard 300.dp give a cap of 200.dp; a 600.dp
        // keyboard would give a negative value, which becomes 0.dp.
        val imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
        // Keep the bar within the space left above the keyboard and below the top spacing
        val maxBarHeight = (maxHeight - topSpacing - imeBottomPadding).coerceAtLeast(0.dp)

        // The cap is applied before the navigation bar padding, so that padding is counted inside
        // the capped height.
        Column(
            modifier = Modifier
                .heightIn(max = maxBarHeight)
                .navigationBarsPadding(),
        ) {
            // Inside this block `currentlyTypingState` and `composerState` are the fields of
            // `bottomBarUiState`.
            with(bottomBarUiState) {
                // Shown, with an enter and exit animation, whenever someone is typing, whatever
                // the composer mode.
                AnimatedVisibility(visible = currentlyTypingState.userType != TypingIndicatorType.NONE) {
                    TypingIndicator()
                }

                // The three input modes share one branch, so the remembered draft and focus flag
                // survive switching between text, image and GIF. Moving to another branch and back
                // creates them again.
                when (composerState) {
                    is ComposerState.TextInput,
                    ComposerState.ImageInput,
                    is ComposerState.GifInput -> {
                        // Null when no software keyboard controller is available, hence the safe
                        // calls where it is used.
                        val keyboardController = LocalSoftwareKeyboardController.current
                        // The initial message is read only when this state is first created. A
                        // later TextInput with a different `initialMessage` does not replace text
                        // already in the draft.
                        var message by remember {
                            mutableStateOf((composerState as? ComposerState.TextInput)?.initialMessage ?: "")
                        }
                        // Set by the text icon and cleared by the effect below once focus has been
                        // requested.
                        var shouldRequestFocus by remember { mutableStateOf(false) }
                        // Scope tied to this composition, used by the GIF icon click handler.
                        val scope = rememberCoroutineScope()

                        Column(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            IntercomDivider(Modifier.fillMaxWidth())

                            if (composerState is ComposerState.TextInput) {
                                // Created only while the text field is shown, so it is always
                                // attached to a field that exists when focus is requested.
                                val focusRequester = remember { FocusRequester() }

                                // Keyed on the flag, so each false-to-true change starts the
                                // effect again. When the text icon is tapped from GIF or image
                                // mode, the flag is already true when TextInput first composes
                                // this effect. Effects run after composition, so the field with
                                // its focus requester exists by the time focus is requested.
                                // Resetting the flag lets the next tap trigger it again.
                                LaunchedEffect(shouldRequestFocus) {
                                    if (shouldRequestFocus) {
                                        focusRequester.requestFocus()
                                        shouldRequestFocus = false
                                    }
                                }

                                // Each edit, including deletions, updates the local draft and then
                                // reports typing through `onTyping`.
                                TextField(
                                    value = message,
                                    onValueChange = {
                                        message = it
                                        onTyping()
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .focusRequester(focusRequester),
                                    placeholder = {
                                        Text(text = "Write a message…")
                                    },
                                    colors = TextFieldDefaults.textFieldColors(
                                        backgroundColor = Color.Transparent,
                                        focusedIndicatorColor = Color.Transparent,
                                        unfocusedIndicatorColor = Color.Transparent,
                                    ),
                                )
                            }

                            // SpaceBetween pushes the mode icons to the left and the send button
                            // to the right.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Row(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The icon matching the current mode is tinted with the theme
                                    // colour, and the others use the surface content colour at
                                    // half opacity.
                                    val selectedColor = IntercomTheme.colorOnWhite
                                    val unselectedColor = MaterialTheme.colors.onSurface.copy(alpha = 0.5f)

                                    Icon(
                                        painter = painterResource(id = R.drawable.intercom_ic_text_input),
                                        contentDescription = "Text input",
                                        modifier = Modifier
                                            .size(24.dp)
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = rememberRipple(bounded = false),
                                            ) {
                                                // Asking for focus here as well as switching mode
                                                // opens the keyboard on the text field once
                                                // TextInput is shown.
                                                onInputChange(ComposerInputType.TEXT)
                                                shouldRequestFocus = true
                                            },
                                        tint = if (composerState is ComposerState.TextInput) selectedColor else unselectedColor,
                                    )

                                    Icon(
                                        painter = painterResource(id = R.drawable.intercom_ic_gif_input),
                                        contentDescription = "Gif picker",
                                        modifier = Modifier
                                            .size(24.dp)
                                            .clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = rememberRipple(bounded = false),
                                            ) {
                                                // Hiding the keyboard and switching to GIF mode both
                                                // run in a coroutine on the composition scope,
                                                // rather than directly inside the click handler.
                                                scope.launch {
                                                    keyboardController?.hide()
                                                    onInputChange(ComposerInputType.GIF)
                                                }
                                            },
                                        tint = if (composerState is ComposerState.GifInput) selectedColor else unselectedColor,
                                    )

                                    // Picked URIs are passed through unchanged to
                                    // `onMediaSelected`. The icon inside is drawn as the button's
                                    // content.
                                    MediaPickerButton(
                                        1,
                                        rememberRipple(bounded = false),
                                        MediaType.ImageAndVideo,
                                        { uris -> onMediaSelected(uris) },
                                        MediaPickerButtonCTAStyle.TopBarButton,
                                    ) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.intercom_ic_image_input),
                                            contentDescription = "Media picker",
                                            modifier = Modifier.size(24.dp),
                                            tint = if (composerState == ComposerState.ImageInput) selectedColor else unselectedColor,
                                        )
                                    }
                                }

                                // Blank drafts cannot be sent. For example "   " disables the
                                // button, while " hi " enables it and is sent with its spaces. The
                                // draft outlives the text field, so text typed earlier can still
                                // be sent from GIF or image mode.
                                val canSend = message.isNotBlank()
                                // The draft is cleared right after it is handed to
                                // `onSendMessage`, so each tap sends the current text once.
                                TextButton(
                                    onClick = {
                                        onSendMessage(message)
                                        message = ""
                                    },
                                    enabled = canSend,
                                    colors = ButtonDefaults.textButtonColors(contentColor = IntercomTheme.colorOnWhite),
                                ) {
                                    Icon(Icons.Default.Send, null)
                                }
                            }
                            // The grid sits below the toolbar with a fixed 320.dp height, and it
                            // still counts against the bar's height cap set above.
                            if (composerState is ComposerState.GifInput) {
                                GifGrid(
                                    modifier = Modifier.height(320.dp),
                                    gifs = (composerState as ComposerState.GifInput).gifs,
                                    onGifClick = onGifClick,
                                    onGifSearchQueryChange = onGifSearchQueryChange,
                                )
                            }
                        }
                    }

                    is ComposerState.ConversationEnded -> {
                        // The divider and card are centred inside the Box.
                        Box {
                            Column(modifier = Modifier.align(Alignment.Center)) {
                                IntercomDivider()
                                // The new-conversation callback is passed only when the ended
                                // state allows starting one; otherwise the card receives null.
                                ConversationEndedCard(
                                    Modifier,
                                    if ((composerState as ComposerState.ConversationEnded).allowStartingNewConversation) onNewConversationClicked else null,
                                    composerState as ComposerState.ConversationEnded,
                                )
                            }
                        }
                    }

                    is ComposerState.Hidden -> {
                        // This hide call runs during composition, each time this branch is
                        // composed. No content is drawn in the Hidden state.
                        if ((composerState as ComposerState.Hidden).hideKeyboard) {
                            val keyboardController = LocalSoftwareKeyboardController.current
                            keyboardController?.hide()
                        }
                    }

                    is ComposerState.Reactions -> {
                        // The listener is rebuilt on each recomposition. The AndroidView factory
                        // runs only when the view is created, so the view is keyed on the state: a
                        // new part or conversation gets a new view with its listener, reply and ids.
                        val intercomApi = Injector.get().api
                        val metricTracker = Injector.get().metricTracker
                        // The reaction location is fixed to the conversation screen, and the part
                        // and conversation ids come from the current Reactions state.
                        val reactionListener = ConversationReactionListener(
                            MetricTracker.ReactionLocation.CONVERSATION,
                            (composerState as ComposerState.Reactions).lastPartId,
                            (composerState as ComposerState.Reactions).conversationId,
                            intercomApi,
                            metricTracker,
                        )
                        key(composerState) {
                            // Reply data and the listener are read only in the factory, so later
                            // changes reach the view only through the key above creating a new
                            // view.
                            AndroidView(
                                factory = { context ->
                                    ReactionInputView(context).apply {
                                        setUpReactions(
                                            (composerState as ComposerState.Reactions).reactionReply,
                                            true,
                                            reactionListener,
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(24.dp),
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Preview of the bar in text-input mode with the default typing state and callbacks that do
 * nothing.
 */
@IntercomPreviews
@Composable
private fun MessageComposerPreview() {
    IntercomTheme {
        ConversationBottomBar(
            modifier = Modifier.padding(20.dp),
            bottomBarUiState = BottomBarUiState(
                currentlyTypingState = CurrentlyTypingState(),
                composerState = ComposerState.TextInput(),
            ),
            onSendMessage = {},
            onInputChange = {},
            onGifClick = {},
            onMediaSelected = {},
            onGifSearchQueryChange = {},
            onNewConversationClicked = { },
        )
    }
}

/**
 * Preview of the bar in GIF mode with one block of GIFs in the grid and no-op callbacks.
 */
@IntercomPreviews
@Composable
private fun MessageComposerGifPreview() {
    IntercomTheme {
        ConversationBottomBar(
            modifier = Modifier.padding(20.dp),
            bottomBarUiState = BottomBarUiState(
                currentlyTypingState = CurrentlyTypingState(),
                composerState = ComposerState.GifInput(gifs = listOf(blockWithMultipleGifs)),
            ),
            onSendMessage = {},
            onInputChange = {},
            onGifClick = {},
            onMediaSelected = {},
            onGifSearchQueryChange = {},
            onNewConversationClicked = { },
        )
    }
}
