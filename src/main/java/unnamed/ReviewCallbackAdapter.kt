/*
 * Adapts one Kotlin function-reference object to many one-argument callbacks, picking the
 * behaviour from the integer kind fixed at construction. The superclass holds the bound receiver
 * plus the owner, name and signature it reports, and invoke casts that receiver to the type its
 * kind branch expects and passes p1 to it. Most branches write a string into a state flow of a
 * view model, some only while no load is running; others register a listener, queue work, show a
 * context menu, or turn a hardware key event into a text-editing command and return whether it was
 * handled. A receiver or argument of the wrong type for the chosen kind fails with a
 * ClassCastException at its cast.
 */
package unnamed

import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.bridero.kint5.model.review.ReviewSpecification
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

class ReviewCallbackAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {
	/**
	 * Selects the branch of invoke; it is set once in either constructor and never changes, so one
	 * instance always performs the same callback.
	 */
	@JvmField
	val kind: Int

	/**
	 * Passes every reflective detail through unchanged for callers that already know the owner,
	 * name, signature and flags; only kind is stored here.
	 */
	constructor(
		arity: Int,
		receiver: Any?,
		owner: Class<*>,
		name: String,
		signature: String,
		flags: Int,
		kind: Int
	) : super(arity, receiver, owner, name, signature, flags) {
		this.kind = kind
	}

	/**
	 * Builds a bound one-argument reference with flags 0 whose reported owner, name and signature
	 * are each looked up from kind in the three when blocks, so adding a kind means adding an
	 * entry to each table.
	 */
	constructor(receiver: Any?, kind: Int) : super(
		1,
		receiver,
		when (kind) {
			12 -> ComposeRootHost::class.java
			16 -> NotNullGetter::class.java
			else -> ReviewSpecViewModel::class.java
		},
		when (kind) {
			2 -> "onCommentChange"
			3 -> "onMediaPick"
			4 -> "onAttachmentDelete"
			12 -> "tryShowContextMenu"
			16 -> "getterNotNull"
			else -> "onRatingChange"
		},
		when (kind) {
			2 -> "onCommentChange(Ljava/lang/String;)V"
			3 -> "onMediaPick(Ljava/util/List;)V"
			4 -> "onAttachmentDelete(Lcom/bridero/kint5/feature/review/ReviewAttachment;)V"
			12 -> "tryShowContextMenu-k-4lQ0M(J)V"
			16 -> "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;"
			else -> "onRatingChange(I)V"
		},
		0
	) {
		this.kind = kind
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? {
		// Each branch returns Unit except kind 14, which returns a Boolean handled flag, and the
		// getter branches, which return the getter's result as Int?.
		when (this.kind) {
			5 -> {
				val input = p1 as String
				val flow = (this.receiver as TextPairViewModel).primaryText
				// Compare-and-set retry: if another writer changes the flow between the read and
				// the set, the loop re-reads and tries again, so it exits only once input has been
				// stored; the old value itself is never used.
				do {
					val current = flow.value
				} while (!flow.compareAndSet(current, input))
				return Unit
			}
			// Same retry write as kind 5, aimed at secondaryText instead of primaryText.
			6 -> {
				val input = p1 as String
				val flow = (this.receiver as TextPairViewModel).secondaryText
				do {
					val current = flow.value
				} while (!flow.compareAndSet(current, input))
				return Unit
			}
			7 -> {
				val input = p1 as String
				val vm = this.receiver as EmailVerificationViewModel2
				// While the loading flag is true the typed text is dropped, not queued, so edits
				// made during a load are lost; kinds 8 to 10 follow the same rule for their own
				// fields.
				if (!(vm.isLoadingFlow.source.value as Boolean)) {
					val flow = vm.email
					do {
						val current = flow.value
					} while (!flow.compareAndSet(current, input))
				}
				return Unit
			}
			8 -> {
				val input = p1 as String
				val vm = this.receiver as EmailVerificationViewModel2
				if (!(vm.isLoadingFlow.source.value as Boolean)) {
					val flow = vm.secretCode
					do {
						val current = flow.value
					} while (!flow.compareAndSet(current, input))
				}
				return Unit
			}
			9 -> {
				val input = p1 as String
				val vm = this.receiver as EmailVerificationViewModel2
				if (!(vm.isLoadingFlow.source.value as Boolean)) {
					val flow = vm.password
					do {
						val current = flow.value
					} while (!flow.compareAndSet(current, input))
				}
				return Unit
			}
			10 -> {
				val input = p1 as String
				val vm = this.receiver as EmailVerificationViewModel2
				if (!(vm.isLoadingFlow.source.value as Boolean)) {
					val flow = vm.confirmPassword
					do {
						val current = flow.value
					} while (!flow.compareAndSet(current, input))
				}
				return Unit
			}
			11 -> {
				// p1 goes to getterNotNull unchanged; its result must be an Int or null, or the
				// cast throws.
				return (this.receiver as NotNullGetter).getterNotNull(p1) as Int?
			}
			12 -> {
				val position = (p1 as PackedOffset).packedValue
				val host = this.receiver as ComposeRootHost
				// With no context-menu handler provided for this host, the request is ignored and
				// nothing is launched.
				val handler = LocalValues.current(host, ContextMenuLocals.PROVIDER) as ContextMenuHandler?
				if (handler != null) {
					val request = ContextMenuRequest(host, position)
					// The menu is shown from a coroutine in the host's node scope, so this branch
					// returns before the menu appears.
					CoroutineLauncher.launch(
						host.nodeScope(),
						null,
						null,
						ShowContextMenuTask(host, position, handler, request, null),
						3
					)
				}
				return Unit
			}
			// Adds p1 as a listener with no duplicate check in this branch.
			13 -> {
				(this.receiver as ListenerRegistry).listeners.add(p1 as Function1<Any?, Any?>)
				return Unit
			}
			14 -> {
				// Turns a key event into either a committed character or an editing command; the
				// result is true only when something acted on the event, so false lets other
				// handlers see it.
				val event: KeyEvent = (p1 as KeyEventWrapper).event
				val controller = this.receiver as EditorController
				val inMemoryState = controller.inMemoryState
				val editable = controller.editable
				var handled = true
				val commitText: ComposingText?
				if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
					val deadKeys = controller.deadKeyCombiner
					val unicodeChar = event.unicodeChar
					val codePoint: Int?
					if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
						// A dead key: remember the accent and wait for the next character
						deadKeys.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
						codePoint = null
					} else {
						// A key after a dead key is combined with the stored accent, and the
						// accent is cleared either way. For example a dead acute followed by e
						// commits é, while a pair getDeadChar cannot combine returns 0 and commits
						// only the plain character, dropping the accent.
						val pending = deadKeys.pendingDeadChar
						if (pending != null) {
							deadKeys.pendingDeadChar = null
							val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
							codePoint = if (deadChar != 0) deadChar else unicodeChar
						} else {
							codePoint = unicodeChar
						}
					}
					// A dead key itself produces no text, so commitText stays null and that event
					// also goes through the command lookup below.
					commitText = if (codePoint != null) {
						ComposingText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
					} else {
						null
					}
				} else {
					commitText = null
				}
				if (commitText != null) {
					// On a read-only field the character is reported unhandled instead of
					// committed; after a commit, composing is cleared so no stale composition
					// stays in the in-memory state.
					if (editable) {
						controller.sendCommands(listOf(commitText))
						inMemoryState.composing = null
					} else {
						handled = false
					}
				} else {
					// 2 is a key-down event
					if (KeyEventUtils.typeOf(event) == 2) {
						// Lookup order matters: Shift+Alt and Alt arrows are tried first, then
						// Ctrl and Shift combinations, then shortcut-modifier keys, then plain
						// keys, and the first non-null command wins. Alt+Left, for example,
						// becomes LINE_LEFT here and never reaches the later tables.
						var command: KeyCommand? = if (event.isShiftPressed && event.isAltPressed) {
							val key = NativeKeys.toKey(event.keyCode)
							when {
								Keys.matches(key, Keys.DIRECTION_LEFT) -> KeyCommand.SELECT_LINE_LEFT
								Keys.matches(key, Keys.DIRECTION_RIGHT) -> KeyCommand.SELECT_LINE_RIGHT
								Keys.matches(key, Keys.DIRECTION_UP) -> KeyCommand.SELECT_HOME
								Keys.matches(key, Keys.DIRECTION_DOWN) -> KeyCommand.SELECT_END
								else -> null
							}
						} else if (event.isAltPressed) {
							val key = NativeKeys.toKey(event.keyCode)
							when {
								Keys.matches(key, Keys.DIRECTION_LEFT) -> KeyCommand.LINE_LEFT
								Keys.matches(key, Keys.DIRECTION_RIGHT) -> KeyCommand.LINE_RIGHT
								Keys.matches(key, Keys.DIRECTION_UP) -> KeyCommand.HOME
								Keys.matches(key, Keys.DIRECTION_DOWN) -> KeyCommand.END
								else -> null
							}
						} else {
							null
						}
						if (command == null) {
							val mapping = KeyMappings.DEFAULT
							// Shift+Ctrl is checked before Ctrl alone so that Shift+Ctrl+Left
							// selects a word (SELECT_LEFT_WORD) instead of just moving by one
							// (LEFT_WORD).
							command = if (event.isShiftPressed && event.isCtrlPressed) {
								val key = NativeKeys.toKey(event.keyCode)
								when {
									Keys.matches(key, Keys.DIRECTION_LEFT) -> KeyCommand.SELECT_LEFT_WORD
									Keys.matches(key, Keys.DIRECTION_RIGHT) -> KeyCommand.SELECT_RIGHT_WORD
									Keys.matches(key, Keys.DIRECTION_UP) -> KeyCommand.SELECT_PREV_PARAGRAPH
									Keys.matches(key, Keys.DIRECTION_DOWN) -> KeyCommand.SELECT_NEXT_PARAGRAPH
									else -> null
								}
							} else if (event.isCtrlPressed) {
								val key = NativeKeys.toKey(event.keyCode)
								when {
									Keys.matches(key, Keys.DIRECTION_LEFT) -> KeyCommand.LEFT_WORD
									Keys.matches(key, Keys.DIRECTION_RIGHT) -> KeyCommand.RIGHT_WORD
									Keys.matches(key, Keys.DIRECTION_UP) -> KeyCommand.PREV_PARAGRAPH
									Keys.matches(key, Keys.DIRECTION_DOWN) -> KeyCommand.NEXT_PARAGRAPH
									Keys.matches(key, Keys.H) -> KeyCommand.DELETE_PREV_CHAR
									Keys.matches(key, Keys.FORWARD_DELETE) -> KeyCommand.DELETE_NEXT_WORD
									Keys.matches(key, Keys.BACKSPACE) -> KeyCommand.DELETE_PREV_WORD
									Keys.matches(key, Keys.DESELECT_KEY) -> KeyCommand.DESELECT
									else -> null
								}
							} else if (event.isShiftPressed) {
								val key = NativeKeys.toKey(event.keyCode)
								when {
									Keys.matches(key, Keys.MOVE_HOME) -> KeyCommand.SELECT_LINE_START
									Keys.matches(key, Keys.MOVE_END) -> KeyCommand.SELECT_LINE_END
									else -> null
								}
							} else if (event.isAltPressed) {
								// Reached only for Alt without Shift or Ctrl; Alt arrows were
								// already taken by the first table, so only the two delete keys
								// remain.
								val key = NativeKeys.toKey(event.keyCode)
								when {
									Keys.matches(key, Keys.BACKSPACE) -> KeyCommand.DELETE_FROM_LINE_START
									Keys.matches(key, Keys.FORWARD_DELETE) -> KeyCommand.DELETE_TO_LINE_END
									else -> null
								}
							} else {
								null
							}
							if (command == null) {
								// Whether the shortcut modifier is held is decided by the default
								// mapping's predicate, not by a fixed Ctrl check.
								val isShortcutModifier =
									(mapping.shortcutModifier as PredicateHolder).predicate as Function1<Any?, Any?>
								var fallback: KeyCommand? = null
								// Shortcut with Shift maps only Z, to REDO; any other key with
								// that combination yields no command instead of falling through to
								// the plain shortcut table.
								if (isShortcutModifier.invoke(KeyEventWrapper(event)) as Boolean && event.isShiftPressed) {
									val key = NativeKeys.toKey(event.keyCode)
									if (Keys.matches(key, Keys.Z)) {
										fallback = KeyCommand.REDO
									}
								} else if (isShortcutModifier.invoke(KeyEventWrapper(event)) as Boolean) {
									val key = KeyEventUtils.keyOf(event)
									fallback = when {
										Keys.matches(key, Keys.C) -> KeyCommand.COPY
										Keys.matches(key, Keys.INSERT) -> KeyCommand.COPY
										Keys.matches(key, Keys.V) -> KeyCommand.PASTE
										Keys.matches(key, Keys.X) -> KeyCommand.CUT
										Keys.matches(key, Keys.A) -> KeyCommand.SELECT_ALL
										Keys.matches(key, Keys.Y) -> KeyCommand.REDO
										Keys.matches(key, Keys.Z) -> KeyCommand.UNDO
										else -> null
									}
								} else if (!event.isCtrlPressed) {
									// Any Ctrl combination left unmatched gets no command; only
									// keys without Ctrl reach these last two tables, and in the
									// Shift table Insert maps to PASTE.
									if (event.isShiftPressed) {
										val key = NativeKeys.toKey(event.keyCode)
										fallback = when {
											Keys.matches(key, Keys.DIRECTION_LEFT) -> KeyCommand.SELECT_LEFT_CHAR
											Keys.matches(key, Keys.DIRECTION_RIGHT) -> KeyCommand.SELECT_RIGHT_CHAR
											Keys.matches(key, Keys.DIRECTION_UP) -> KeyCommand.SELECT_UP
											Keys.matches(key, Keys.DIRECTION_DOWN) -> KeyCommand.SELECT_DOWN
											Keys.matches(key, Keys.PAGE_UP) -> KeyCommand.SELECT_PAGE_UP
											Keys.matches(key, Keys.PAGE_DOWN) -> KeyCommand.SELECT_PAGE_DOWN
											Keys.matches(key, Keys.MOVE_HOME) -> KeyCommand.SELECT_LINE_START
											Keys.matches(key, Keys.MOVE_END) -> KeyCommand.SELECT_LINE_END
											Keys.matches(key, Keys.INSERT) -> KeyCommand.PASTE
											else -> null
										}
									} else {
										val key = NativeKeys.toKey(event.keyCode)
										fallback = when {
											Keys.matches(key, Keys.DIRECTION_LEFT) -> KeyCommand.LEFT_CHAR
											Keys.matches(key, Keys.DIRECTION_RIGHT) -> KeyCommand.RIGHT_CHAR
											Keys.matches(key, Keys.DIRECTION_UP) -> KeyCommand.UP
											Keys.matches(key, Keys.DIRECTION_DOWN) -> KeyCommand.DOWN
											Keys.matches(key, Keys.DIRECTION_CENTER) -> KeyCommand.CENTER
											Keys.matches(key, Keys.PAGE_UP) -> KeyCommand.PAGE_UP
											Keys.matches(key, Keys.PAGE_DOWN) -> KeyCommand.PAGE_DOWN
											Keys.matches(key, Keys.MOVE_HOME) -> KeyCommand.LINE_START
											Keys.matches(key, Keys.MOVE_END) -> KeyCommand.LINE_END
											Keys.matches(key, Keys.ENTER) -> KeyCommand.NEW_LINE
											Keys.matches(key, Keys.NUMPAD_ENTER) -> KeyCommand.NEW_LINE
											Keys.matches(key, Keys.BACKSPACE) -> KeyCommand.DELETE_PREV_CHAR
											Keys.matches(key, Keys.FORWARD_DELETE) -> KeyCommand.DELETE_NEXT_CHAR
											Keys.matches(key, Keys.PASTE) -> KeyCommand.PASTE
											Keys.matches(key, Keys.CUT) -> KeyCommand.CUT
											Keys.matches(key, Keys.COPY) -> KeyCommand.COPY
											Keys.matches(key, Keys.TAB) -> KeyCommand.TAB
											else -> null
										}
									}
								}
								command = fallback
							}
						}
						// Commands that edit text only run when the field is editable
						if (command != null && (!command.editsText || editable)) {
							// result starts true and is passed to CommandExecutor; whatever value
							// it holds after the command runs becomes the return value.
							val result = Ref.BooleanRef()
							result.element = true
							val action = CommandExecutor(command, controller, result, 0)
							// The command runs against a SelectionEditor built from the value as
							// it is now; beforeEditorState is kept so the outcome can be compared
							// with it afterwards.
							val beforeEditorState = controller.value
							val offsetMapping = controller.offsetMapping
							val layoutResult = controller.layoutHolder.layoutResult()
							val editor: BaseSelectionEditor =
								SelectionEditor(beforeEditorState, offsetMapping, layoutResult, inMemoryState)
							action.invoke(editor)
							val sameSelection = TextRanges.isSame(editor.selection, beforeEditorState.selection)
							val text = editor.text
							// onValueChange fires only if the selection or the text differs from
							// before, so a command that leaves both unchanged sends no update.
							if (!sameSelection || text != beforeEditorState.text) {
								controller.onValueChange.invoke(
									EditorValue.copyOf(beforeEditorState, text, editor.selection, 4)
								)
							}
							val undoManager = controller.undoManager
							if (undoManager != null) {
								// The undo snapshot is forced after every executed command,
								// whether or not anything changed.
								undoManager.forceSnapshot = true
							}
							handled = result.element
						} else {
							// Unmapped keys, and text-editing commands on a read-only field, are
							// reported unhandled.
							handled = false
						}
					} else {
						// Events that are not key-down, such as key-up, are left unhandled.
						handled = false
					}
				}
				return handled
			}
			// Queues p1 on the view model's scheduler and returns at once; the work is not run
			// here.
			15 -> {
				(this.receiver as TransitSearchViewModel).scheduler.queue.enqueue(p1 as GuardedWork)
				return Unit
			}
			else -> {
				// Every kind not listed above, such as 16, uses the same getter call and Int? cast
				// as kind 11.
				return (this.receiver as NotNullGetter).getterNotNull(p1) as Int?
			}
		}
	}
}
