/*
 * Places a section's child elements by running a small state machine. findPosition resets the
 * per-call fields, then repeatedly asks resolveTarget for the next target after the anchor. It
 * expands fragment targets, lays plain targets out through the shared LayoutStep, and reads back
 * the step's element and state. Once the state leaves 0 and 1, the chosen next element is moved
 * into a following section or a new continuation, and linked is set. findPosition returns true so
 * the caller can wait when the state becomes 9 or the pending queue consumes the section.
 * getExtent relies on findPosition having reset extentCache to Integer.MIN_VALUE.
 */
package app.chart;

import flow.LayoutStep;
import java.util.ArrayList;
import reader.FragmentQueue;
import util.Lists;

public final class PositionResolver {
   /**
    * Last element handled; resolveTarget searches for the next target after it, and null means
    * starting from the first child.
    */
   public Element anchor;
   /**
    * Candidate element for the current step; it becomes null once nothing more can be placed,
    * which sets state 2.
    */
   public Element target;
   /**
    * Set to true only after an element has been moved out of the section.
    */
   public boolean linked;
   public Section node;
   public PropertyValue context;
   public int flags;
   /**
    * Integer.MIN_VALUE marks the value as not yet computed; findPosition resets it on every call.
    */
   public int extentCache;
   public boolean matchOnly;
   public boolean inline;
   /**
    * Step code: 0 restarts from the first child, 1 keeps placing, 9 makes findPosition return
    * true, and 2 to 8 choose which node is moved out before finishing.
    */
   public int state;
   /**
    * Queue of fragments still to resolve; it is created only when the section's settings track,
    * and a consume that returns true stops findPosition early.
    */
   public FragmentQueue pending;
   /**
    * Shared layout step; after each run, its element and state are read back into anchor and
    * state.
    */
   public final LayoutStep stack;
   /**
    * Gates the Normalizer pass before finishing; the constructor sets it to true.
    */
   public boolean enabled;

   // Lazily computes the end offset of the node resolved for the current anchor.
   public final int getExtent() {
      // Computed once per findPosition call; later calls return the cached value.
      if(this.extentCache == Integer.MIN_VALUE) {
         Node resolved = this.node.resolveNode(this.anchor);
         // When the anchor resolves to a closing group (type 32), the node before that group is
         // resolved instead.
         if(resolved != null && resolved.getType() == 32) {
            Group group = (Group)resolved;
            if(group.isClosing()) {
               resolved = this.node.resolveNode(group.getPrevious());
            }
         }

         int extent;
         if(resolved == null) {
            extent = 0;
         } else {
            int offset = resolved.getOffset();
            // The end offset is offset plus length; for example, offset 40 and length 12 give 52.
            // With no resolved node the extent is 0.
            extent = resolved.getLength() + offset;
         }

         this.extentCache = extent;
      }

      return this.extentCache;
   }

   // Picks the next target element after the anchor and drops it when it cannot be placed.
   public final void resolveTarget() {
      // State 0 means a fresh pass: the anchor is cleared so the search starts at the first child,
      // and the state moves to 1.
      if(this.state == 0) {
         this.anchor = null;
         this.state = 1;
      }

      if(this.inline) {
         Element current = this.anchor;
         // Inline mode walks plain siblings: the anchor's next node, or the section's first child
         // when there is no anchor.
         this.target = current != null ? (Element)current.getNext() : (Element)this.node.firstChild;
      } else {
         int type = this.node.getType();
         // The document-order search is allowed only for these section types; any other type
         // throws.
         if(type != 2 && type != 16 && type != 1024 && type != 2048 && type != 4096 && type != 8192 && type != 16384) {
            throw new IllegalStateException();
         }

         Element current = this.anchor;
         Element found;
         if(current == null) {
            Parent parent;
            // Skips sections without children along the nextSibling chain; if none has a child,
            // found is null.
            for(parent = this.node; parent != null && parent.firstChild == null; parent = (Parent)parent.nextSibling) {
            }

            found = (Element)(parent == null ? null : parent.firstChild);
         } else {
            found = current.getFollowing();
         }

         this.target = found;
      }

      Element target = this.target;
      outer: {
         if(target != null) {
            PropertyValue context = this.context;
            // The owner's matcher checks the target against the section's context. Its result
            // matters only for type 16 and type 2 sections; other types keep the target either
            // way.
            boolean accepted = ((Rules)target.owner).matcher.matches(context, target);
            // Table sections (type 16) simply drop a rejected target.
            if(!accepted && this.node.getType() == 16) {
               this.target = null;
            } else if(this.node.getType() == 2) {
               check: {
                  if(!accepted) {
                     // In matchOnly mode, a rejected target is kept and handled like an accepted
                     // one when it is the first child or the section has no first child.
                     if(this.matchOnly) {
                        Element current = this.target;
                        Node first = this.node.firstChild;
                        if(current == first || first == null) {
                           break check;
                        }
                     }

                     // Before a rejected group is dropped, it is given state 1 if its type 2
                     // parent is not frozen.
                     if(this.target.getType() == 32 && this.target.getParent().getType() == 2 && !this.target.getParent().isFrozen()) {
                        this.target.setState(1);
                     }

                     this.target = null;
                     break outer;
                  }
               }

               Parent parent = this.target.getParent();
               Section section = this.node;
               // A direct child must be breakable to go on. If it is not, the target stays as it
               // is and the floating check is skipped; otherwise the container is invalidated
               // first.
               if(parent == section) {
                  Container container = (Container)section;
                  if(!Layouts.isBreakable(this.target, this.matchOnly)) {
                     break outer;
                  }

                  container.invalidate();
               }

               // A floating target detached from this section cannot be placed here and is
               // dropped.
               if(this.target.isFloating() && this.target.isDetachedFrom(this.node)) {
                  this.target = null;
               }
            }
         }
      }

      // With no target left, state 2 tells findPosition to stop placing.
      if(this.target == null) {
         this.state = 2;
      }

   }

   // Steps through the section's children until a stopping state is reached; true means the caller must wait.
   public final boolean findPosition(Section section, int flags, boolean matchOnly, boolean inline) {
      if(section != null) {
         section.isAttached();
      }

      this.node = section;
      int type = section.getType();
      // Only sections of types 1, 2 and 16 get their own matching context; other types use
      // PropertyValue.EMPTY.
      this.context = type != 1 && type != 2 && type != 16 ? PropertyValue.EMPTY : new PropertyValue(section);
      this.flags = flags;
      this.matchOnly = matchOnly;
      this.inline = inline;
      // With tracking on, tables (type 16) read from their own table reader, and other sections
      // read from the document reader.
      if(this.node.getSettings().isTracking()) {
         this.pending = this.node.getType() == 16 ? ((TableNode)this.node).createTableReader(true) : this.node.getDocument().createReader(true);
      }

      // Resets all per-call state so a reused resolver starts fresh; clearing extentCache makes
      // getExtent recompute.
      this.anchor = null;
      this.target = null;
      this.linked = false;
      this.extentCache = Integer.MIN_VALUE;
      this.state = 0;

      while(true) {
         int current = this.state;
         // Any state other than 0 and 1 ends placement and runs the finishing steps below, each of
         // which returns.
         if(current != 1 && current != 0) {
            if(!this.node.isEmpty()) {
               if(this.node.getType() != 1024) {
                  FragmentQueue reader = this.pending;
                  // If the pending queue consumes the section, placement is incomplete and the
                  // caller must wait.
                  if(reader != null && reader.consume(this.node)) {
                     return true;
                  }

                  Section section2 = this.node;
                  // The anchor becomes the last child before normalization. If the last child
                  // changes afterwards, the anchor follows it and the pending queue is asked
                  // again.
                  this.anchor = (Element)section2.lastChild;
                  boolean isTable = section2.getType() == 16;
                  if(this.enabled && !isTable) {
                     Normalizer.normalize(this.node, this.matchOnly);
                  }

                  if(this.node.isAttached()) {
                     Element last = this.anchor;
                     Section attached = this.node;
                     Node lastChild = attached.lastChild;
                     if(last != lastChild) {
                        this.anchor = (Element)lastChild;
                        FragmentQueue pendingReader = this.pending;
                        if(pendingReader != null && pendingReader.consume(attached)) {
                           return true;
                        }
                     }
                  }
               }

               if(this.node.isAttached()) {
                  Parent parent = this.node;
                  // A trailing group with a height above 1 is split before fields are updated.
                  if(!parent.isEmpty() && parent.lastChild.getType() == 32 && parent.lastChild.getHeight() > 1) {
                     GroupSplitter.split((Group)parent.lastChild);
                  }

                  if(this.node.getType() != 16) {
                     // The field to update is the anchor itself when it is a field (type 8), or
                     // the node just before a closing group anchor when that node is a field.
                     if(this.node.hasFields()) {
                        Node last = this.anchor;
                        if(last != null) {
                           if(last.getType() == 32) {
                              Group group = (Group)this.anchor;
                              if(group.isClosing()) {
                                 Node previous = group.getPrevious();
                                 if(previous != null && previous.getType() == 8) {
                                    Fields.update((FieldNode)previous, this.flags);
                                 }
                              }
                           } else if(last.getType() == 8) {
                              Fields.update((FieldNode)this.anchor, this.flags);
                           }
                        }
                     }

                     // Fields are refreshed for every non-table section except types 4096 and
                     // 1024; every path here returns false.
                     if(this.node.getType() != 4096 && this.node.getType() != 1024) {
                        Fields.refresh(this.node);
                        return false;
                     }
                  }
               }
            }

            return false;
         }

         // Each pass first picks the next target; in state 1, fragment targets are expanded in
         // place before normal layout.
         this.resolveTarget();
         if(this.state == 1) {
            while(true) {
               Element target = this.target;
               if(target == null) {
                  break;
               }

               // Targets with no fragment go straight to layout.
               Fragment fragment = Fragment.of(target);
               notPending: {
                  // Some kind 21595 fragments stop here instead of being expanded. This happens
                  // when the fragment is unresolved and this section's container lies before the
                  // target's container among siblings of the same parent. It also happens when the
                  // anchor is a field with the same base rules as the target.
                  if(fragment != null && fragment.getKind() == 21595) {
                     reuseAnchor: {
                        if(!((PendingFragment)fragment).isResolved()) {
                           Node first = (Container)this.node.findAncestor(2);
                           Node second = (Container)this.target.findAncestor(2);
                           if(second != null && (Block)first.getParent() == (Block)second.getParent()) {
                              do {
                                 first = (Container)first.nextSibling;
                              } while(first != null && first != second);

                              if(first != null) {
                                 break reuseAnchor;
                              }
                           }
                        }

                        Node last = this.anchor;
                        if(last == null || last.getType() != 8 || ((Rules)this.anchor.owner).base != ((Rules)this.target.owner).base) {
                           break notPending;
                        }
                     }

                     // When stopping on such a fragment: with no anchor the section ends in state
                     // 2; otherwise the state becomes 3 and the anchor becomes the target.
                     Element last = this.anchor;
                     if(last == null) {
                        this.state = 2;
                        break;
                     }

                     this.state = 3;
                     this.target = last;
                     break;
                  }
               }

               if(fragment == null) {
                  break;
               }

               this.target.bind(this.node);
               Fragment created = Fragment.create(fragment, fragment.node);
               // Deferred fragments are posted as event 4 unless they are optional and not forced;
               // either way the loop moves on to the next target.
               if(created.isDeferred()) {
                  if(!created.isOptional() || created.isForced()) {
                     Updater updater = this.node;
                     updater.post(updater, new Event(updater, 4, new Object[]{created}));
                  }
               } else {
                  Element element = (Element)created.node;
                  element.getParent();
                  // A created node detached from its own parent is committed at once with state 6
                  // and becomes both anchor and target.
                  if(element.isDetachedFrom(element.getParent())) {
                     this.state = 6;
                     created.getRegistry().remove(created.id);
                     FragmentQueue.commit((Container)this.node, created);
                     this.target = this.anchor = (Element)created.node;
                     break;
                  }

                  Section owner = this.node;
                  // processFragment returns the next state: 1 continues the loop, 9 returns true,
                  // and any other value stops fragment expansion.
                  this.state = owner.processFragment(created, this.pending, owner.getType());
                  // A split fragment in a writable container is finished. Outside matchOnly, or
                  // when it is complete, it takes state 5 and is committed like state 6. Otherwise
                  // it is queued on pending, and the state comes from draining the queue.
                  if(created.split) {
                     Container container = (Container)created.node.findAncestor(2);
                     if(container == null || !container.isReadOnly()) {
                        created.finish();
                        int next;
                        if(this.matchOnly ? created.isComplete() : true) {
                           next = 5;
                        } else {
                           next = 1;
                        }

                        this.state = next;
                        if(next == 5) {
                           created.getRegistry().remove(created.id);
                           FragmentQueue.commit((Container)this.node, created);
                           this.target = this.anchor = (Element)created.node;
                           break;
                        }

                        this.pending.add(created, false);
                        if(((ArrayList)this.pending.entries).size() > 0) {
                           this.pending.drain(null);
                           this.state = Section.stateFor(created.node, this.node.getType());
                        } else {
                           this.state = 1;
                        }
                     }
                  }

                  int result = this.state;
                  if(result != 1) {
                     if(result == 9) {
                        return true;
                     }

                     break;
                  }
               }

               // Continues after the fragment's previous node, so resolveTarget finds the node
               // that follows it.
               this.anchor = (Element)created.previous;
               this.resolveTarget();
            }
         }

         int afterFragments = this.state;
         LayoutStep stack = this.stack;
         // A plain target is laid out through the shared step, and the step's element and state
         // become the new anchor and state.
         if(afterFragments == 1) {
            Element laidOut = this.target;
            this.target.bind(this.node);
            stack.run(this.target, this.flags, this.matchOnly);
            if(this.target.isAttached()) {
               this.anchor = (Element)stack.element;
               // If a field target (type 8) ends with a different element, the section is marked
               // dirty and the target is dropped.
               if(this.target.getType() == 8 && this.anchor != this.target) {
                  this.node.markDirty();
                  this.target = null;
               }

               int result = stack.state;
               this.state = result;
               if(result != 5 && result != 6) {
                  // States 7 and 8 also lay out the following element when its matcher accepts it,
                  // with the budget reduced by the first element's span. For example, flags 10 and
                  // span 4 leave 6. A rejected following element gives state 3.
                  if(result == 7 || result == 8) {
                     Element following = ((Element)stack.element).getFollowing();
                     PropertyValue context = this.context;
                     if(!((Rules)following.owner).matcher.matches(context, following)) {
                        this.state = 3;
                     } else {
                        following.bind(this.node);
                        stack.run(following, this.flags - laidOut.span, this.matchOnly);
                     }
                  }
               } else if(this.anchor.getType() == 32) {
                  this.anchor = ((Group)this.anchor).getLastElement();
               }
            }
         }

         if(this.state == 9) {
            return true;
         }

         // A section detached during layout ends the method with false.
         if(!this.node.isAttached()) {
            break;
         }

         Node detached = this.target;
         // A target removed during layout restarts the search from the first child.
         if(detached != null && !detached.isAttached()) {
            this.state = 0;
            this.target = null;
            continue;
         }

         int step = this.state;
         if(step != 0) {
            Node next;
            // The state picks the node that must leave the section. State 1 picks none. States 2
            // to 4 pick the node after the anchor, or the first child for state 2 without an
            // anchor. States 5 and 6 pick the anchor itself, and the anchor steps back. States 7
            // and 8 pick the node after the next element.
            switch(step) {
            case 1:
               next = null;
               break;
            case 2: {
               Element last = this.anchor;
               next = last != null ? last.getNext() : this.node.firstChild;
               break;
            }
            case 3:
            case 4:
               next = this.anchor.getNext();
               break;
            case 5:
            case 6: {
               Element last = this.anchor;
               next = last;
               this.anchor = (Element)last.getPrevious();
               break;
            }
            case 7:
            case 8: {
               Element following = (Element)this.anchor.getNext();
               this.anchor = following;
               if(following != null && following.getType() == 32) {
                  this.anchor.getParent();
               }

               // An element not yet laid out is laid out with an unlimited budget before stepping
               // past it.
               if(!this.anchor.isLaidOut()) {
                  stack.run(this.anchor, Integer.MAX_VALUE, true);
               }

               next = this.anchor.getNext();
               break;
            }
            default:
               throw new IllegalStateException();
            }

            Node nextElement = (Element)next;
            Node previousTarget = this.target;
            // When the node that leaves differs from the previous target, fragments inside that
            // target are handled first, unless the container is read-only.
            if(previousTarget != null && previousTarget != nextElement) {
               Element last = this.anchor;
               Container container = (Container)this.node.findAncestor(2);
               if(container == null || !container.isReadOnly()) {
                  int targetType = previousTarget.getType();
                  int result;
                  if(targetType != 8) {
                     if(targetType == 32) {
                        Parent startGroup = (Group)previousTarget;
                        Parent endGroup = (Group)last;
                        FragmentQueue reader = this.pending;
                        if(reader != null) {
                           Node root = (Parent)reader.root;
                           if(!(root.getType() == 16 && ((Region)(Rules)((TableNode)root).owner).isFixed())) {
                              InlineNode end = (InlineNode)((InlineNode)endGroup.lastChild).nextSibling;
                              InlineNode item = (InlineNode)startGroup.firstChild;
                              ArrayList deferred = null;
                              ArrayList immediate = null;
                              for(; item != end; item = (InlineNode)item.nextSibling) {
                                 // Collects code 25604 nodes from the start group's first child
                                 // through the end group's last child, split into deferred and
                                 // immediate fragments.
                                 if(item.getCode() == 25604) {
                                    Fragment fragment = Fragment.create(null, item);
                                    if(fragment != null) {
                                       if(fragment.isDeferred()) {
                                          if(deferred == null) {
                                             deferred = new ArrayList<>();
                                          }

                                          Lists.add(deferred, fragment);
                                       } else {
                                          if(immediate == null) {
                                             immediate = new ArrayList<>();
                                          }

                                          Lists.add(immediate, fragment);
                                       }
                                    }
                                 }
                              }

                              if(deferred != null) {
                                 Node eventOwner = this.node;
                                 // Deferred fragments are posted as event 5 on the nearest type
                                 // 1024 ancestor, or on the section itself when it is type 1024.
                                 if(eventOwner.getType() != 1024) {
                                    eventOwner = this.node.findAncestor(1024);
                                 }

                                 Updater updater = this.node;
                                 updater.post(updater, new Event(eventOwner, 5, new Object[]{deferred}));
                              }

                              if(immediate != null) {
                                 result = this.node.processFragments(immediate, this.pending);
                              } else {
                                 result = 1;
                              }
                           } else {
                              result = 1;
                           }
                        } else {
                           result = 1;
                        }
                     } else {
                        result = 1;
                     }
                  } else if(this.node.getType() == 2 && this.pending != null && this.pending.drain(null) > 0) {
                     result = 9;
                  } else if(this.node.getType() == 2) {
                     // Otherwise, the cursor's fragments are filtered against the previous target,
                     // and any matches are processed.
                     Cursor cursor = this.node.getDocument().getCursor(false);
                     if(cursor != null) {
                        ArrayList fragments = cursor.fragments;
                        int size = fragments.size();
                        ArrayList matches = null;
                        int index = 0;
                        while(index < size) {
                           Object item = fragments.get(index);
                           index++;
                           Fragment fragment = (Fragment)item;
                           Node ancestor = fragment.node;
                           // Keep fragments that lie inside the previous target but are not the target itself.
                           while(ancestor != null && ancestor != previousTarget) {
                              ancestor = ancestor.getParent();
                           }

                           if(ancestor != null && previousTarget != fragment.node) {
                              if(matches == null) {
                                 matches = new ArrayList<>();
                              }

                              Lists.add(matches, fragment);
                           }
                        }

                        if(matches != null) {
                           result = this.node.processFragments(matches, this.pending);
                        } else {
                           result = 1;
                        }
                     } else {
                        result = 1;
                     }
                  } else {
                     result = 1;
                  }

                  // Only a result other than 1 replaces the state.
                  if(result != 1) {
                     this.state = result;
                  }
               }

               if(this.state == 9) {
                  return true;
               }
            }

            int finalState = this.state;
            // Any state except 1 with a node to move sends that node out of the section and sets
            // linked.
            if(finalState != 1 && nextElement != null) {
               Section owner = this.node;
               Parent insertion;
               // Anchored sections insert at their parent's insertion point and also move their
               // anchored next sibling there.
               if(owner instanceof Anchored) {
                  Node anchored = (Anchored)owner;
                  Node parent = anchored.getParent();
                  insertion = parent.getInsertionPoint();
                  Node sibling = (Anchored)anchored.nextSibling;
                  if(sibling != null && sibling.getParent() == parent) {
                     ((Anchored)anchored.nextSibling).moveTo(insertion);
                  }
               } else if(finalState != 4 && finalState != 6 && (finalState != 8 || this.anchor.getType() != 32 || 21779 == ((Group)this.anchor).getMarker().getCode())) {
                  // The next sibling section receives the node except in states 4 and 6, and in
                  // state 8 with a group anchor whose marker code is not 21779; those cases get a
                  // new continuation instead.
                  insertion = (Parent)this.node.nextSibling;
               } else {
                  insertion = ((Container)this.node).createContinuation(false);
               }

               nextElement.moveTo(insertion);
               this.linked = true;
            }
         }

         // Posted updates and pending layouts are flushed after every pass, before the next state
         // is acted on.
         Updater.flush(this.node);
         Layouts.flushPending();
      }

      return false;
   }

   public PositionResolver() {
      // One LayoutStep is reused for every run, and normalization starts enabled.
      this.stack = new LayoutStep(7, (byte)0);
      this.enabled = true;
   }
}
